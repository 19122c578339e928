// Stand-in for Firebase Auth's sign-in result type (AuthResult), which no registry here serves:
// account.SignInOutcome is the one kind of result.
package com.google.firebase.auth;

/**
 * Declares none of Firebase's getters.
 */
public interface AuthResult {
}
