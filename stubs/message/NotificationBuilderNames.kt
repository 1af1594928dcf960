// Minified NotificationCompat.Builder members of androidx.core (LIBS.md: m0/m1), as the message list's test
// notification calls them on the served builder: h setContentTitle, g setContentText, m setSmallIcon.
package message

import androidx.core.app.NotificationCompat

fun NotificationCompat.Builder.h(title: CharSequence): NotificationCompat.Builder = setContentTitle(title)

fun NotificationCompat.Builder.g(text: CharSequence): NotificationCompat.Builder = setContentText(text)

fun NotificationCompat.Builder.m(icon: Int): NotificationCompat.Builder = setSmallIcon(icon)
