/*
 * Fixes EncryptParser's type argument to QueryAppOrderData in a final, concrete subclass.
 */
package app.data.token;

import cn.mitera.qnscanner.data.response.QueryAppOrderData;

import app.net.parser.EncryptParser;

public final class QueryAppOrderToken extends EncryptParser<QueryAppOrderData> {
}
