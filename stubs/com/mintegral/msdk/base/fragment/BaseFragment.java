// Stand-in for the Mintegral SDK's class com.mintegral.msdk.base.fragment.BaseFragment.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
