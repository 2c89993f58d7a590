/*
 * Fixes EncryptParser's type argument to UserInfoData in a final, concrete subclass.
 */
package app.data.token;

import cn.mitera.qnscanner.data.response.UserInfoData;

import app.net.parser.EncryptParser;

public final class UserInfoToken extends EncryptParser<UserInfoData> {
}
