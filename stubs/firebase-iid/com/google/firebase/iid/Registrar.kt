// Stand-in for firebase-iid (served, but its push token comes from Google Play services, which this host lacks):
// gives FirebaseMessaging this app instance's push token, made here once and kept until it is deleted.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

/** Named in the manifest's ComponentDiscoveryService, as the served library's own manifest does. */
class Registrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java).add(Dependency.required(Context::class.java))
            .factory { InstanceId(it.get(Context::class.java)) }.build()
    )
}

/** The id and token live in the app's own preferences; a token made anew is told to the listeners. */
class InstanceId(context: Context) : FirebaseInstanceIdInternal {
    private val preferences = context.getSharedPreferences("instance-id", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = value("id") { UUID.randomUUID().toString().take(11) }

    @Synchronized override fun getToken(): String = value("token") { "$id:${UUID.randomUUID().toString().replace("-", "")}" }

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    @Synchronized override fun deleteToken(senderId: String, scope: String) {
        preferences.edit().remove("token").apply()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners += listener
    }

    private fun value(key: String, make: () -> String): String = preferences.getString(key, null) ?: make().also {
        preferences.edit().putString(key, it).apply()
        if (key == "token") listeners.forEach { listener -> listener.onNewToken(it) }
    }
}
