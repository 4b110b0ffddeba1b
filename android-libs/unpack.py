"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aars: classes.jar and libs/*.jar into
<target>/classes, and res/, AndroidManifest.xml, R.txt and assets/ into <target>/aar/<artifactId>/ for aapt.
Rewrites the few resource forms that Debian's aapt (v1) cannot read, and, as the Android build's Jetifier does,
points the classes of libraries built on the old support library (SmartRefreshLayout, ARouter) at AndroidX."""
import os, re, shutil, struct, sys, zipfile

target = sys.argv[1]
classes, kept = os.path.join(target, 'classes'), os.path.join(target, 'aar')
shutil.rmtree(kept, ignore_errors=True)


# the support-library classes that the served libraries use, and their AndroidX names
JETIFIER = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2,
                  20: 2}


def jetify(data):
    """Rewrites the class names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + CONSTANT_SIZES[tag]])
            pos += 1 + CONSTANT_SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[pos:]


def unpack_jar(data):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            upper = name.upper()
            if name.endswith('/') or upper.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jetify(jar.read(name)) if name.endswith('.class') else jar.read(name))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    return re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)


for root, _, files in os.walk(os.path.join(target, 'aars')):
    for aar in (f for f in files if f.endswith('.aar')):
        name = aar[:-4]
        home = os.path.join(kept, name)
        with zipfile.ZipFile(os.path.join(root, aar)) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or entry.startswith('libs/') and entry.endswith('.jar'):
                    unpack_jar(z.open(entry))
                elif entry.startswith(('res/', 'assets/')) and not entry.endswith('/') \
                        or entry in ('AndroidManifest.xml', 'R.txt'):
                    out = os.path.join(home, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(entry))
        res = os.path.join(home, 'res')
        referenced, declared = set(), set()
        for folder, _, names in os.walk(res):
            for n in names:
                path = os.path.join(folder, n)
                if not n.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8').read()
                if os.path.basename(folder).startswith('values'):
                    fixed = fix_values(text)
                    if fixed != text:
                        open(path, 'w', encoding='utf-8').write(fixed)
                    declared.update(re.findall(r'<item type="id" name="([^"]+)"', fixed))
                else:
                    referenced.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
                    declared.update(re.findall(r'"@\+id/([A-Za-z0-9_]+)"', text))
        # aapt v1 wants an id declared before a layout refers to it with @id/
        if os.path.isdir(res) and referenced:
            os.makedirs(os.path.join(res, 'values'), exist_ok=True)
            with open(os.path.join(res, 'values', 'aapt_ids.xml'), 'w') as f:
                f.write('<resources>\n%s</resources>\n' % ''.join(
                    '  <item type="id" name="%s"/>\n' % i for i in sorted(referenced)))
