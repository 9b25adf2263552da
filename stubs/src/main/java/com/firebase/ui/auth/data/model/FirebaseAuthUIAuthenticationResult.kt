// Stand-in for FirebaseUI Auth's authentication result (its POM can't be resolved).
package com.firebase.ui.auth.data.model

import com.firebase.ui.auth.IdpResponse

class FirebaseAuthUIAuthenticationResult(val resultCode: Int, val idpResponse: IdpResponse?)
