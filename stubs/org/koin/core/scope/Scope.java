// Stand-in for Koin's Scope; the project only locks on it.
package org.koin.core.scope;

public class Scope {
}
