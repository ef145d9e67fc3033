// Stand-in for the myTarget SDK's class com.my.target.common.models.VideoData.
package com.my.target.common.models;

public class VideoData {
}
