// Stands in for Firebase components' ComponentRegistrar, which GuardianPlugin's second constructor takes and ignores.
package com.google.firebase.components;

public interface ComponentRegistrar {
}
