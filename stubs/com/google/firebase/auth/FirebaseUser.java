/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served here): a
 * local anonymous user with a random id.
 */
package com.google.firebase.auth;

import java.util.UUID;

public class FirebaseUser {

    private final String uid = UUID.randomUUID().toString();
}
