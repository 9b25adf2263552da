package com.dradavia.util.toggle
