/*
 * Builds an AppUpdateDTO from a Firestore release document.
 */
package com.dradavia.data.repository.application.updates

import com.google.firebase.firestore.DocumentSnapshot

fun AppUpdateDTO.Companion.ofDocumentSnapshot(snapshot: DocumentSnapshot): AppUpdateDTO {
    // A missing version field makes !! throw.
    val version = snapshot.getString(AppUpdateDTO.APP_UPDATE_VERSION)!!

    return AppUpdateDTO(version)
}
