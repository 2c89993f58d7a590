package app.data.token;

import app.net.parser.EncryptParser;

/**
 * 返回String类型的解析器
 */
public final class StringToken extends EncryptParser<String> {
}
