/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.zenvano.mobilsube;

public final class BaseApplication_ComponentTreeDeps {}
