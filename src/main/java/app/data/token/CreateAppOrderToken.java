/*
 * Fixes EncryptParser's type argument to CreateAppOrderData in a final, concrete subclass.
 */
package app.data.token;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;

import app.net.parser.EncryptParser;

public final class CreateAppOrderToken extends EncryptParser<CreateAppOrderData> {
}
