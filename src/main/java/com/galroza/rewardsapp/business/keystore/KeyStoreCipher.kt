/*
 * Encrypts strings to Base64 with one AES key and IV, and decrypts them back. On construction it
 * makes sure an RSA key pair exists in the Android key store. It then reads the AES key from
 * preferences and unwraps it with the RSA private key, or, failing that, generates a new key and
 * stores it wrapped with the RSA public key. The IV is loaded, or generated and saved, in the same
 * way. Both AES ciphers are initialised once and reused, so every call goes through the instance
 * lock.
 */
package com.galroza.rewardsapp.business.keystore

import android.annotation.SuppressLint
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

private const val ANDROID_KEY_STORE = "AndroidKeyStore"

private const val RSA_CIPHER_MODE = "RSA/ECB/PKCS1Padding"

private const val AES_CIPHER_MODE = "AES/CBC/PKCS5Padding"

private const val AES = "AES"

private const val RSA = "RSA"

private const val ALIAS = "rsa_keys_entry"

@SuppressLint("GetInstance")
class KeyStoreCipher(context: Context) {

    private val keyPrefs: AesKeyPreferences = AesKeyPreferences(context)
    /**
     * One cipher per direction because a Cipher holds a single mode; doFinal returns it to its
     * initialised state, so each call reuses the same key and IV.
     */
    private val aesDecryptCipher = Cipher.getInstance(AES_CIPHER_MODE)
    private val aesEncryptCipher = Cipher.getInstance(AES_CIPHER_MODE)

    init {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)

        initKeyStore(context, keyStore)

        // Both reads rely on initKeyStore having loaded the store and created the entry under
        // ALIAS.
        val privateKey = keyStore.getKey(ALIAS, null)
        val publicKey = keyStore.getCertificate(ALIAS).publicKey

        val aesKey = getAESKey(privateKey, publicKey)
        val iv = getIVSpec()

        // Both ciphers share one key and IV, so text encrypted in one run still decrypts in a
        // later run as long as the stored key and IV are unchanged.
        aesDecryptCipher.init(Cipher.DECRYPT_MODE, aesKey, iv)
        aesEncryptCipher.init(Cipher.ENCRYPT_MODE, aesKey, iv)
    }

    /**
     * toByteArray uses UTF-8, matching the String constructor that decryptBase64String uses on the
     * way back.
     */
    fun encryptStringToBase64(s: String): String {
        synchronized(this) {
            val bytes = s.toByteArray()
            return Base64.encodeToString(encrypt(bytes), Base64.NO_WRAP)
        }
    }

    /**
     * Throws when the input was not produced under the current key and IV, for example after
     * getAESKey generated a replacement key.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptBase64String(s: String): String {
        synchronized(this) {
            val bytes = Base64.decode(s, Base64.NO_WRAP)
            val decrypted = decrypt(bytes)
            return String(decrypted)
        }
    }

    /**
     * The lock is reentrant, so locking again inside the public methods does not block.
     */
    private fun encrypt(byteArray: ByteArray): ByteArray = synchronized(this) { aesEncryptCipher.doFinal(byteArray) }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    private fun decrypt(byteArray: ByteArray): ByteArray = synchronized(this) { aesDecryptCipher.doFinal(byteArray) }

    private fun encryptWithRsa(publicKey: Key, input: ByteArray) = applyRsa(Cipher.ENCRYPT_MODE, publicKey, input)

    private fun decryptWithRsa(privateKey: Key, input: ByteArray) = applyRsa(Cipher.DECRYPT_MODE, privateKey, input)

    /**
     * Builds a fresh RSA cipher on each call; only construction uses it, to wrap or unwrap the AES
     * key.
     */
    private fun applyRsa(mode: Int, key: Key, byteArray: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(RSA_CIPHER_MODE)
        cipher.init(mode, key)
        return cipher.doFinal(byteArray)
    }

    private fun generateAesKey(): SecretKey {
        val keyGen = KeyGenerator.getInstance(AES)
        // A 128-bit key, so its encoded form is 16 bytes before RSA wrapping.
        keyGen.init(128)
        return keyGen.generateKey()
    }

    private fun generateIV(): ByteArray {
        // 16 bytes matches the AES block size, which CBC needs as its IV length.
        val iv: ByteArray = ByteArray(16)
        val random = SecureRandom()
        random.nextBytes(iv)
        return iv
    }

    private fun getIVSpec(): IvParameterSpec {
        // An empty array means no IV is stored; a new one is generated and saved so later
        // instances reuse it.
        var iv = keyPrefs.getIV().takeIf { it.isNotEmpty() }

        if (iv == null) {
            iv = generateIV()
            keyPrefs.saveIV(iv)
        }
        return IvParameterSpec(iv)
    }

    private fun getAESKey(rsaPrivate: Key, rsaPublicKey: Key): Key {
        val decryptedAESKey = keyPrefs.getAesKey().takeIf { it.isNotEmpty() }
        decryptedAESKey?.let {
            // If unwrapping fails, for example because the RSA pair was recreated, the exception
            // is swallowed. Execution then falls through to generate a new key, which overwrites
            // the stored one, so earlier ciphertext no longer decrypts.
            try {
                val keyBytes = decryptWithRsa(rsaPrivate, it)
                return SecretKeySpec(keyBytes, 0, keyBytes.size, AES)
            } catch (e: IllegalBlockSizeException) {
            } catch (e: BadPaddingException) {
            } catch (e: IllegalArgumentException) {
            }
        }

        val aesKey = generateAesKey()
        keyPrefs.saveAesKey(encryptWithRsa(rsaPublicKey, aesKey.encoded))
        return aesKey
    }

    private fun initKeyStore(context: Context, keyStore: KeyStore) {
        // load(null) initialises the Android key store; containsAlias and getKey throw if the
        // store is not loaded.
        keyStore.load(null)

        if (!keyStore.containsAlias(ALIAS)) {
            val keySpec = createKeySpec(context)
            // genKeyPair creates the pair and stores it under ALIAS inside the key store, so the
            // returned pair is not kept.
            val keyPairGenerator = KeyPairGenerator.getInstance(RSA, ANDROID_KEY_STORE)
            keyPairGenerator.run {
                initialize(keySpec)
                genKeyPair()
            }
        }
    }

    /**
     * Builds a self-signed certificate spec with subject CN equal to the alias and serial number
     * ten, valid from now.
     */
    private fun createKeySpec(context: Context): KeyPairGeneratorSpec {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 200) // key pair certificate stays valid for 200 years

        return KeyPairGeneratorSpec.Builder(context)
            .setAlias(ALIAS)
            .setSubject(X500Principal("CN=$ALIAS"))
            .setSerialNumber(BigInteger.TEN)
            .setStartDate(startDate.time)
            .setEndDate(endDate.time)
            .build()
    }
}
