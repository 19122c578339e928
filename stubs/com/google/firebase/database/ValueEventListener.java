// Stand-in for the Realtime Database's ValueEventListener: told the value at its path.
package com.google.firebase.database;

public interface ValueEventListener {
    /**
     * Raw value, no onCancelled.
     */
    void onDataChange(Object value);
}
