// Stand-in for Firebase Auth's sign-in result type (AuthResult), which no registry here serves:
// account.SignInOutcome is the one kind of result.
package auth;

public interface SignInResult {
}
