/*
 * Hashes with MD5 or SHA-256 through MessageDigest. The string forms encode the text, UTF-8 by
 * default, and pass the bytes to the byte-array forms.
 */
package com.galroza.rewardsapp.utils

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

private const val MD5 = "MD5"
private const val SHA256 = "SHA-256"

@Throws(NoSuchAlgorithmException::class)
inline fun md5(message: String, charset: Charset = Charsets.UTF_8): ByteArray {
    return md5(message.toByteArray(charset))
}

inline fun String.sha256(charset: Charset = Charsets.UTF_8): ByteArray {
    return sha256(toByteArray(charset))
}

@Throws(NoSuchAlgorithmException::class)
fun md5(message: ByteArray): ByteArray = MessageDigest.getInstance(MD5).digest(message)

/**
 * A new MessageDigest is fetched on each call, so calls share no digest state.
 */
fun sha256(message: ByteArray): ByteArray = MessageDigest.getInstance(SHA256).digest(message)
