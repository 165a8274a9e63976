package app.support

/**
 * Decodes a hidden string. Like [StringDecoder.decode], it returns its argument unchanged.
 */
fun caesarDecrypt(text: String): String = StringDecoder.decode(text)
