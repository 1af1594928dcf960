package app.lifecycle

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

/** The activity as the owner whose lifecycle bounds a request. */
fun ComponentActivity.asLifecycleOwner(): LifecycleOwner = this
