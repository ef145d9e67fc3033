// Stand-in for the Tapjoy SDK's class com.tapjoy.TJCurrency.
package com.tapjoy;

public class TJCurrency {
}
