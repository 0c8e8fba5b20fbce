package com.evvavo.tyyj89yogaexercise;

/**
 * Runnable that rewrites pointsText with the current points. It touches a view, so it must run on
 * the UI thread.
 */
final class PointsTextUpdater implements Runnable
{
   final AdKillerActivity activity;

   PointsTextUpdater(AdKillerActivity adkillerActivity)
   {
      activity = adkillerActivity;
   }

   public final void run()
   {
      // Does nothing while pointsText is unset. Otherwise it replaces the whole label, which ends
      // with the points value.
      if (activity.pointsText != null)
         activity.pointsText.setText((new StringBuilder()).append("VIP\u4E13\u4EAB").append("|").append("\u6211\u7684\u79EF\u5206\uFF1A").append(activity.points).toString());
   }
}
