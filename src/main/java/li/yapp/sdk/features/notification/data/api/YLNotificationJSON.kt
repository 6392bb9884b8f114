package li.yapp.sdk.features.notification.data.api

class YLNotificationJSON
