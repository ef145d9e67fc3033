// Stand-in for the myTarget SDK's class com.my.target.common.models.ImageData.
package com.my.target.common.models;

public class ImageData {
}
