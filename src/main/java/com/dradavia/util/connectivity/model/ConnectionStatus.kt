/*
 * Transport kinds; NetworkState picks NONE when neither Wi-Fi nor cellular is present.
 */
package com.dradavia.util.connectivity.model

enum class ConnectionStatus {
    WIFI,
    CELLULAR,
    NONE
}
