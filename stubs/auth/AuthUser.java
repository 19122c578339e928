// Stand-in for Firebase Auth's signed-in user type (FirebaseUser), which no registry here serves:
// account.AccountUser is the one kind of user.
package auth;

import com.google.firebase.FirebaseApp;

public abstract class AuthUser {
    public abstract FirebaseApp getApp();
}
