/*
 * Installs a JCA provider named AndroidKeyStore. Its KeyPairGenerator and KeyStore share one map
 * from alias to RSA pair. Generating a pair stores it under its spec's alias, and the store
 * answers lookups and deletes from that same map while ignoring writes. install has to run before
 * the code under test asks for the provider.
 */
package com.galroza.rewardsapp.business.keystore

import android.security.KeyPairGeneratorSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Robolectric has no "AndroidKeyStore" provider: this one keeps RSA pairs in memory under their
 * alias, which is all KeyStoreCipher asks of it.
 */
object FakeAndroidKeyStore {
    /**
     * Held by the object, so pairs outlive any one KeyStore instance and any install call; only
     * deleteEntry removes one.
     */
    private val pairs = mutableMapOf<String, KeyPair>()

    fun install() {
        // Removing any earlier provider first lets install run before every test, since
        // addProvider skips a name that is already registered.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "in-memory test key store") {
            init {
                // The JCA creates these classes by name through their public no-argument
                // constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyPairGenerator.RSA", Generator::class.java.name)
            }
        })
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only a KeyPairGeneratorSpec is accepted here; any other spec fails the cast.
            alias = (params as KeyPairGeneratorSpec).keystoreAlias
        }
        /**
         * The platform's own RSA generator makes the keys at 2048 bits, and the pair is recorded
         * under the alias from the last initialize.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().also { pairs[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineContainsAlias(alias: String) = alias in pairs
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        /**
         * KeyStore hands out public keys only inside certificates, so the pair's public half is
         * wrapped in Cert.
         */
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { Cert(it.public) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Imported entries are dropped; only pairs made by Generator are ever stored.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {}
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {}
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = alias in pairs
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    private class Cert(private val key: PublicKey) : Certificate("X.509") {
        override fun getPublicKey() = key
        override fun getEncoded() = key.encoded
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = "test certificate"
    }
}
