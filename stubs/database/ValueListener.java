// Stand-in for the Realtime Database's ValueEventListener: told the value at its path.
package database;

public interface ValueListener {
    void onDataChange(Object value);
}
