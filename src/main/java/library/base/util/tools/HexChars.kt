/*
 * Lowercase hexadecimal digits, indexed by a nibble's value from 0 to 15.
 */
package library.base.util.tools

object HexChars {
    @JvmField
    val DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
