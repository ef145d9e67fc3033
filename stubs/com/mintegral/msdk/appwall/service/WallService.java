// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.service.WallService.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
