/*
 * Routes taps on the tools list. Positions 0 and 1 start BMIActivity and BMRActivity, position 3
 * starts AdKillerActivity, and position 2 is gated by a per-device check. Each branch stores its
 * new intent in toolActivity.intent before starting it.
 */
package com.evvavo.tyyj89yogaexercise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.evvavo.digest.Md5Helper;

final class ToolItemClickListener implements AdapterView.OnItemClickListener {
    final ToolActivity toolActivity;

    ToolItemClickListener(ToolActivity toolactivity) {
        toolActivity = toolactivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (position) {
            case 0:
                toolActivity.intent = new Intent(toolActivity, com.evvavo.tyyj89yogaexercise.BMIActivity.class);
                toolActivity.startActivity(toolActivity.intent);
                break;

            case 1:
                toolActivity.intent = new Intent(toolActivity, com.evvavo.tyyj89yogaexercise.BMRActivity.class);
                toolActivity.startActivity(toolActivity.intent);
                break;

            case 2:
                // Both sides go through Md5Helper.md5. "empty" is the fallback literal
                // WelcomeCountDownTimer stores when the device id can't be read, so such devices
                // get a toast and no screen.
                if (Md5Helper.md5("empty").equals(Md5Helper.md5(toolActivity.deviceId))) {
                    Toast.makeText(toolActivity.getApplicationContext(), "无效设备此功能无法开启！", Toast.LENGTH_SHORT).show();
                } else {
                    String s = Md5Helper.digestT1(true, toolActivity.deviceId);
                    String s2 = toolActivity.dbHelper.queryVip1(Md5Helper.md5(toolActivity.deviceId));
                    // OfficeYogaActivity opens only when the vip1 value read for the hashed id
                    // equals digestT1(true, id); any other value sends the user to
                    // AdKillerActivity.
                    if (s.equals(s2)) {
                        toolActivity.intent = new Intent(toolActivity, com.evvavo.tyyj89yogaexercise.OfficeYogaActivity.class);
                        toolActivity.startActivity(toolActivity.intent);
                    } else {
                        toolActivity.intent = new Intent(toolActivity, com.evvavo.tyyj89yogaexercise.AdKillerActivity.class);
                        toolActivity.startActivity(toolActivity.intent);
                    }
                }
                // Reached on every path of case 2, including the toast, so dbHelper is closed
                // after each tap on this row.
                toolActivity.dbHelper.close();
                break;

            case 3:
                toolActivity.intent = new Intent(toolActivity, com.evvavo.tyyj89yogaexercise.AdKillerActivity.class);
                toolActivity.startActivity(toolActivity.intent);
                break;

            default:
                break;
        }
    }
}
