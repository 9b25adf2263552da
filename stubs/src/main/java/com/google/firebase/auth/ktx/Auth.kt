// Stand-in for firebase-auth-ktx (not served): `Firebase.auth` on the served ktx.Firebase.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
