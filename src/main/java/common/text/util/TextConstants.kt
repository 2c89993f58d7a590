/*
 * Holds the platform line separator, or "\n" when the property is unset.
 */
package common.text.util

object TextConstants {
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"
}
