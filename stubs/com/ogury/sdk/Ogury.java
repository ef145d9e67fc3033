// Stand-in for the Ogury SDK's class com.ogury.sdk.Ogury.
package com.ogury.sdk;

public class Ogury {
}
