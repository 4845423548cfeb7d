#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml: every activity, service and receiver class (Java or Kotlin) in the build."""
import os, re
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
SRC = ROOT + '/src/main/java'
excluded = {l.strip() for l in open(ROOT + '/src/build/excluded-sources.txt') if l.strip()}
classes = {}  # fq -> (extends fq or simple, abstract)
for base in (SRC, ROOT + '/stubs'):
    for dp, _, fs in os.walk(base):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(dp, f), base)
            if base == SRC and rel in excluded:
                continue
            s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^package\s+([\w.]+)', s, re.M)
            pkg = pkg.group(1) if pkg else ''
            name = f.rsplit('.', 1)[0]
            if f.endswith('.kt'):  # class Name<..>(..) : Super<..>()
                m = re.search(r'^((?:abstract\s+|open\s+)*)class\s+' + re.escape(name) + r'\b(?:<[^{]*?>)?(?:\s*\([^)]*\))?\s*:\s*([\w.]+)', s, re.M)
            else:
                m = re.search(r'^(?:public\s+)?((?:abstract\s+|final\s+)*)class\s+' + re.escape(name) + r'\b(?:<[^{]*?>)?\s+extends\s+([\w.]+)', s, re.M)
            if not m:
                continue
            sup = m.group(2)
            if '.' not in sup:
                im = re.search(r'^import\s+([\w.]+\.' + sup + r')\s*;?\s*$', s, re.M)
                sup = im.group(1) if im else pkg + '.' + sup
            classes[pkg + '.' + name] = (sup, 'abstract' in m.group(1))
KINDS = {'activity': ('android.app.Activity', 'android.support.v7.app.AppCompatActivity', 'android.support.v4.app.FragmentActivity',
                      'com.trello.rxlifecycle2.components.support.RxAppCompatActivity', 'androidx.appcompat.app.AppCompatActivity',
                      'androidx.fragment.app.FragmentActivity', 'android.app.ListActivity'),
         'receiver': ('android.content.BroadcastReceiver',),
         'service': ('android.app.Service', 'android.app.IntentService')}
def kind(fq, seen=()):
    for k, bases in KINDS.items():
        if fq in bases:
            return k
    if fq in classes and fq not in seen:
        return kind(classes[fq][0], seen + (fq,))
    return None
found = {'activity': [], 'receiver': [], 'service': []}
for fq, (sup, abstract) in sorted(classes.items()):
    k = kind(fq)
    if k and not abstract and fq.startswith(('com.a3733', 'cn.melsavio')) and '$' not in fq:
        found[k].append(fq)
out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
       '    package="com.a3733.gamebox">',
       '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="28"/>',
       '    <uses-permission android:name="android.permission.INTERNET"/>',
       '    <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>',
       '    <uses-permission android:name="android.permission.READ_PHONE_STATE"/>',
       '    <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE"/>',
       '    <uses-permission android:name="android.permission.CAMERA"/>',
       '    <uses-permission android:name="android.permission.REQUEST_INSTALL_PACKAGES"/>',
       '    <application',
       '        android:name=".app.App"',
       '        android:allowBackup="false"',
       '        android:icon="@mipmap/ic_launcher"',
       '        android:label="@string/app_name"',
       '        android:theme="@style/AppTheme">']
for fq in found['activity']:
    short = fq[len('com.a3733.gamebox'):] if fq.startswith('com.a3733.gamebox.') else fq
    if fq.endswith('.ui.SplashActivity'):
        out += ['        <activity android:name="%s" android:exported="true">' % short,
                '            <intent-filter>',
                '                <action android:name="android.intent.action.MAIN"/>',
                '                <category android:name="android.intent.category.LAUNCHER"/>',
                '            </intent-filter>',
                '            <!-- deep link: gamebox://open?url=..&gameId=..&index=..&activity=.. (read in initData) -->',
                '            <intent-filter>',
                '                <action android:name="android.intent.action.VIEW"/>',
                '                <category android:name="android.intent.category.DEFAULT"/>',
                '                <category android:name="android.intent.category.BROWSABLE"/>',
                '                <data android:scheme="gamebox"/>',
                '            </intent-filter>',
                '        </activity>']
    else:
        out.append('        <activity android:name="%s"/>' % short)
for fq in found['service']:
    short = fq[len('com.a3733.gamebox'):] if fq.startswith('com.a3733.gamebox.') else fq
    out.append('        <service android:name="%s"/>' % short)
FILTERS = {  # actions a receiver checks in onReceive and nothing registers at run time
    'com.a3733.gamebox.magic.ConnectivityReceiver': ['android.net.conn.CONNECTIVITY_CHANGE'],
    # the push SDK's PushMessageReceiver (its stand-in in stubs/) checks these
    'com.a3733.gamebox.etc.XiaomiPushReceiver': ['com.xiaomi.mipush.RECEIVE_MESSAGE', 'com.xiaomi.mipush.MESSAGE_ARRIVED'],
}
for fq in found['receiver']:
    short = fq[len('com.a3733.gamebox'):] if fq.startswith('com.a3733.gamebox.') else fq
    if fq in FILTERS:
        out.append('        <receiver android:name="%s" android:exported="true">' % short)
        out.append('            <intent-filter>')
        out += ['                <action android:name="%s"/>' % a for a in FILTERS[fq]]
        out.append('            </intent-filter>')
        out.append('        </receiver>')
    else:
        out.append('        <receiver android:name="%s" android:exported="true"/>' % short)
out += ['        <!-- FileUtils.getUriForFile hands files (APKs, photos) out under <package>.fileProvider -->',
        '        <provider android:name="android.support.v4.content.FileProvider"',
        '            android:authorities="com.a3733.gamebox.fileProvider"',
        '            android:exported="false" android:grantUriPermissions="true">',
        '            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/file_paths"/>',
        '        </provider>']
out += ['    </application>', '</manifest>', '']
open(ROOT + '/src/main/AndroidManifest.xml', 'w').write('\n'.join(out))
print({k: len(v) for k, v in found.items()})
