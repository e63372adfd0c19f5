// Stands in for Firebase platform-info's LibraryVersion.
package com.google.firebase.platforminfo;

public interface LibraryVersion {
}
