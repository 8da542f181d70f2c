// Stands in for the Flutter engine's accessibility bridge (R8-renamed io.flutter.view class):
// platform-view controllers only hold it while it is attached.
package io.flutter.view;

public class q_2 {
}
