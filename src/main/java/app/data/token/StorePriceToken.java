/*
 * Fixes EncryptParser's type argument to StorePriceData in a final, concrete subclass.
 */
package app.data.token;

import cn.mitera.qnscanner.data.response.StorePriceData;

import app.net.parser.EncryptParser;

public final class StorePriceToken extends EncryptParser<StorePriceData> {
}
