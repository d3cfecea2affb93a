/* Stand-in for the game's native library: it logs each finished video's zone, tagged by skipped or not. */
#include <jni.h>

JNIEXPORT void JNICALL Java_shooter_bubble_pro_VideoAds_callBackVideoFinished(JNIEnv *env, jclass cls, jstring zone, jboolean isSkiped) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, isSkiped ? "VideoSkipped" : "VideoFinished"), zone);
}
