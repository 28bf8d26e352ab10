// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, on Google's repository only, and its service can't be had): one instance that collects nothing.
package com.google.firebase.perf

class FirebasePerformance private constructor() {
    companion object {
        private val instance = FirebasePerformance()
        @JvmStatic
        fun getInstance() = instance
    }
}
