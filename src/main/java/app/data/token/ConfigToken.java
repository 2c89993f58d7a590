/*
 * Fixes EncryptParser's type argument to ConfigData in a final, concrete subclass.
 */
package app.data.token;

import cn.mitera.qnscanner.data.response.ConfigData;

import app.net.parser.EncryptParser;

public final class ConfigToken extends EncryptParser<ConfigData> {
}
