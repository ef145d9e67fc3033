// Stand-in for the myTarget SDK's class com.my.target.common.models.AudioData.
package com.my.target.common.models;

public class AudioData {
}
