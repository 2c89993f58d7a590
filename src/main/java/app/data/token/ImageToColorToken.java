/*
 * Fixes PagerParser's type argument to ImageToColorData in a final, concrete subclass.
 */
package app.data.token;

import cn.mitera.qnscanner.data.response.ImageToColorData;

import app.net.parser.PagerParser;

public final class ImageToColorToken extends PagerParser<ImageToColorData> {
}
