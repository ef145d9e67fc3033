// Stand-in for the MBridge SDK's class com.mbridge.msdk.foundation.fragment.BaseFragment.
package com.mbridge.msdk.foundation.fragment;

public class BaseFragment {
}
