/*
 * Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here): the
 * user a sign-in made current.
 */
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
