#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ for aapt (build/android.sh) and prints the AAR packages that
have resources, for aapt's --extra-packages. Debian's aapt is aapt 1 with the Android 10 framework:
it gets the aapt 2 forms rewritten (<id> and <macro> tags) and no qualifier or framework attribute
that it doesn't know. It also gives every resource type a type id (see type_ids below).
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

# aapt 1 stops ("First type is not attr!") when type id 0x01 holds any type but attr, yet the code
# names the app's resources by number with attr at 0x04 (src/main/res/values/public.xml pins the
# types that it names). So each other type that the libraries or the app hold gets the next free
# type id here, from 0x02 on (attr first, at 0x01, if the app doesn't pin it), by pinning one of its
# entries: no type is left for aapt to put at 0x01.
def type_ids():
    found = {}
    for d in [os.path.join(out, n) for n in sorted(os.listdir(out))] + ['src/main/res']:
        for sub in sorted(os.listdir(d)):
            for f in sorted(os.listdir(os.path.join(d, sub))):
                if not sub.startswith('values'):
                    found.setdefault(sub.split('-')[0], f.split('.')[0])
                    continue
                text = open(os.path.join(d, sub, f), encoding='utf-8').read()
                for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*\bname="[^"]+"[^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                    typ = re.search(r'\btype="(\w+)"', attrs)
                    t = {'string-array': 'array', 'integer-array': 'array', 'enum': 'id', 'flag': 'id',
                         'item': typ and typ.group(1)}.get(tag, tag)
                    if t and t not in ('public', 'declare-styleable', 'eat-comment') and ':' not in name:
                        found.setdefault(t, name)
    app = 'src/main/res/values/public.xml'
    pinned = dict(re.findall(r'type="(\w+)"[^>]*id="0x7f(\w\w)', open(app).read())) if os.path.exists(app) else {}
    free = (i for i in range(2 if 'attr' in pinned else 1, 256) if '%02x' % i not in pinned.values())
    lines = ['<public type="%s" name="%s" id="0x7f%02x0000" />' % (t, found[t], next(free))
             for t in sorted(found, key=lambda t: (t != 'attr', t)) if t not in pinned]
    os.makedirs(os.path.join(out, 'type-ids', 'values'), exist_ok=True)
    open(os.path.join(out, 'type-ids', 'values', 'public.xml'), 'w').write(
        '<resources>\n%s\n</resources>\n' % '\n'.join(lines))
type_ids()
