// Stand-in for the Kotlin DSL of firebase-dynamic-links-ktx (not served): builds the link through the
// served firebase-dynamic-links 18.0.0 builders. That DynamicLink.Builder has setters only, so the DSL's
// receiver is a small builder that keeps link and domainUriPrefix and hands every value on to it.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.dynamicLink(init: DynamicLinkBuilder.() -> Unit): DynamicLink =
    DynamicLinkBuilder(createDynamicLink()).apply(init).builder.buildDynamicLink()

class DynamicLinkBuilder internal constructor(internal val builder: DynamicLink.Builder) {
    var link: Uri? = null
        set(value) {
            field = value
            builder.setLink(value!!)
        }

    var domainUriPrefix: String? = null
        set(value) {
            field = value
            builder.setDomainUriPrefix(value!!)
        }
}

fun DynamicLinkBuilder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).apply(init).build())
}

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    builder.setIosParameters(DynamicLink.IosParameters.Builder(bundleId).apply(init).build())
}
