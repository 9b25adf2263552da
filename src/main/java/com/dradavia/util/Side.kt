package com.dradavia.util

/*
* Horizontal side
* */
enum class Side {
    LEFT, RIGHT
}
