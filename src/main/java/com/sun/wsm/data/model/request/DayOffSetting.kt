package com.sun.wsm.data.model.request

class DayOffSetting
