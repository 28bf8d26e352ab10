/* Input checks by regular expression. */
package cn.fenvorio.libutils

object RegexUtils {
    private val EMAIL = Regex("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isEmail(input: CharSequence?): Boolean = input != null && EMAIL.matches(input)
}
