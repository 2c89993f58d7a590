package com.daldero.library.net.encrypt

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The request payload cipher of encryptVersion AE86_3C8_5: AES/CBC with a key from the version name, a
 * random IV before the cipher text, all in Base64.
 */
object ZJEncrypt {
    private const val VERSION = "AE86_3C8_5"

    @JvmStatic
    fun ZJ_encode(context: Context, plain: String): String {
        val key = MessageDigest.getInstance("SHA-256").digest(VERSION.toByteArray()).copyOf(16)
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
