#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ for aapt (build/android.sh) and prints the AAR packages that
have resources, for aapt's --extra-packages. Debian's aapt is aapt 1 with the Android 10 framework:
it gets the aapt 2 forms rewritten (<id> and <macro> tags) and no qualifier or framework attribute
that it doesn't know.
usage: aar-res.py FRAMEWORK_APK AAR_DIR OUT_DIR"""
import os, re, shutil, subprocess, sys
framework, aars, out = sys.argv[1:4]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known_attrs = set(re.findall(r'android:attr/(\w+):', dump))
def keep_dir(name):
    q = name.split('-')[1:]
    for part in q:
        if part in ('watch', 'television', 'car', 'vrheadset', 'appliance', 'night'):
            return False
        m = re.fullmatch(r'v(\d+)', part)
        if m and int(m.group(1)) > 29:
            return False
    return True
def fix_xml(text):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
    # attributes and style items naming framework attrs that Android 10 lacks
    def attr_ok(m):
        return m.group(0) if m.group(2) in known_attrs else ''
    text = re.sub(r'\s(android:(\w+))="[^"]*"', lambda m: m.group(0) if m.group(2) in known_attrs or m.group(2) in ('name', 'id') else '', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: m.group(0) if m.group(1) in known_attrs else '', text, flags=re.S)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known_attrs else '', text)
    return text
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    man = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(man):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    res = os.path.join(d, 'res')
    if not pkg or not os.path.isdir(res) or not os.listdir(res):
        continue
    for sub in os.listdir(res):
        if not keep_dir(sub):
            continue
        for f in os.listdir(os.path.join(res, sub)):
            src = os.path.join(res, sub, f)
            dst = os.path.join(out, name, sub, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith('.xml'):
                open(dst, 'w', encoding='utf-8').write(fix_xml(open(src, encoding='utf-8').read()))
            else:
                shutil.copyfile(src, dst)
    print(pkg.group(1))
