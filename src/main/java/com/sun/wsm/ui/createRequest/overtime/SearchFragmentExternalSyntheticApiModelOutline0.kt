package com.sun.wsm.ui.createRequest.overtime
