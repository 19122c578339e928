// Stand-in for Firebase Auth's signed-in user type (FirebaseUser), which no registry here serves:
// account.AccountUser is the one kind of user.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    public abstract FirebaseApp getApp();
}
