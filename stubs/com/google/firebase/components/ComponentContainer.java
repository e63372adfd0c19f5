// Stands in for Firebase components' ComponentContainer.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
   Set setOf(Qualified key);
}
